/*
 * Lombok @Data type that holds a single card number, with generated accessors.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 住院患者信息查询入参
 */
@Data
public class RequestCardNoInVo {

    private String cardNo;
}
