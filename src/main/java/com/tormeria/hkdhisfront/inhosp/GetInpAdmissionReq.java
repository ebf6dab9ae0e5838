/*
 * Body of queryInHospInfo; the admission is requested by card number.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 患者住院信息查询入参
 */
@Data
public class GetInpAdmissionReq {

    private String cardNo;
}
