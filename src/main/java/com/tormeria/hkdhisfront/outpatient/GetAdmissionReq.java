/*
 * Body of getAdmission, whose result is a list of Register entries.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 待缴费处方查询入参
 */
@Data
public class GetAdmissionReq {

    private String cardNo;
}
