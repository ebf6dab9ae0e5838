/*
 * Result of invoiceList: the cardholder's cardNo and name, plus one FeeDetail per invoice.
 */
package com.tormeria.hkdhisfront.appoint;

import com.tormeria.hkdhisfront.outpatient.FeeDetail;

import java.util.List;

import lombok.Data;

/**
 * 发票列表
 */
@Data
public class ReponseInvoiceInfoVo {

    private String cardNo;

    private String name;

    private List<FeeDetail> invoices;
}
