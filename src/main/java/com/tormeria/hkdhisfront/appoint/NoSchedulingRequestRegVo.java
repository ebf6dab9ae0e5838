/*
 * Body that AppointServiceImpl sends to HIS under the "register" entity key.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 无排班挂号入参
 */
@Data
public class NoSchedulingRequestRegVo {

    private String cardNo;

    private String deptCode;

    private String doctCode;
}
