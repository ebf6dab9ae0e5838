/*
 * Result of lisReportDetailBase; the PDF travels as Base64 text in pdfBase64.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 检验报告PDF（base64）
 */
@Data
public class LisReportDetailVo {

    private String lisNo;

    private String reportName;

    private String pdfBase64;
}
