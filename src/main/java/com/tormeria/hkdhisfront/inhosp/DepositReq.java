/*
 * Body of InHospitalApi.deposit; amount and payWay are plain strings.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 住院预交金入参
 */
@Data
public class DepositReq {

    private String inpatientNo;

    private String amount;

    private String payWay;
}
