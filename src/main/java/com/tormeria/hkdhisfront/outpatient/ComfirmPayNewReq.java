/*
 * Body of comfirmPayNew in OutpatientPaymentService; the total is sent as a string in totalAmount.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 门诊缴费入参，totalAmount 须等于待缴金额
 */
@Data
public class ComfirmPayNewReq {

    private String cardNo;

    private String clinicNo;

    private String totalAmount;

    private String payWay;
}
