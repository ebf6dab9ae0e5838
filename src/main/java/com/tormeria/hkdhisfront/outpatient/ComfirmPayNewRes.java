/*
 * Result of comfirmPayNew: the invoice number, with the clinic number and the total.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 门诊缴费结果
 */
@Data
public class ComfirmPayNewRes {

    private String invoiceNo;

    private String clinicNo;

    private String totalAmount;
}
