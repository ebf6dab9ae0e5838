/*
 * Result of InHospitalApi.deposit: a receipt number and a balance string.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 住院预交金结果
 */
@Data
public class DepositRes {

    private String inpatientNo;

    private String receiptNo;

    private String balance;
}
