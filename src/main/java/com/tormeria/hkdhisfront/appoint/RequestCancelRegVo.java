/*
 * Body of AppointServiceImpl.backNumber, sent to HIS under the "cancelRegister" entity key.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 退号入参
 */
@Data
public class RequestCancelRegVo {

    private String cardNo;

    private String clinicNo;
}
