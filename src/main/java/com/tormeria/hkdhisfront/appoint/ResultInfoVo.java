/*
 * Content that AppointServiceImpl.backNumber parses from a successful HIS reply.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 办理结果
 */
@Data
public class ResultInfoVo {

    private String cardNo;

    private String message;
}
