/*
 * Shared body of invoiceList and invoiceDetails, so it carries both cardNo and invoiceNo.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 发票查询入参
 */
@Data
public class RequestCardNoVo {

    private String cardNo;

    private String invoiceNo;
}
