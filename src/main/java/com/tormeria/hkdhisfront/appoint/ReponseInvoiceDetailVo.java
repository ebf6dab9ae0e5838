/*
 * Result of invoiceDetails: an invoice header with its CostDetailVo lines. totalAmount and the
 * line amounts are strings.
 */
package com.tormeria.hkdhisfront.appoint;

import com.tormeria.hkdhisfront.outpatient.CostDetailVo;

import java.util.List;

import lombok.Data;

/**
 * 发票明细
 */
@Data
public class ReponseInvoiceDetailVo {

    private String invoiceNo;

    private String payDate;

    private String totalAmount;

    private List<CostDetailVo> details;
}
