/*
 * One invoice in invoiceList's result; it is also the element type that getPayRecords returns.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 缴费记录（发票）
 */
@Data
public class FeeDetail {

    private String invoiceNo;

    private String clinicNo;

    private String payDate;

    private String totalAmount;
}
