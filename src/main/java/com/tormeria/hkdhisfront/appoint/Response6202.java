/*
 * Result of outpatientYbPayment: the order number, plus the total split into fundPay and selfPay
 * strings.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 国家医保下单出参
 */
@Data
public class Response6202 {

    private String orderNo;

    private String totalAmount;

    private String fundPay;

    private String selfPay;
}
