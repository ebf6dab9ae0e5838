/*
 * Body of outpatientYbPayment: a card number, a clinic number and the item codes to order.
 */
package com.tormeria.hkdhisfront.appoint;

import java.util.List;

import lombok.Data;

/**
 * 国家医保下单入参
 */
@Data
public class Request6202 {

    private String cardNo;

    private String clinicNo;

    private List<String> itemCodes;
}
