/*
 * Result of pacsReportDetail: one report's finding and conclusion text plus identifiers, all
 * strings, including reportDate.
 */
package com.tormeria.hkdhisfront.report;

import lombok.Data;

/**
 * 检查报告详情
 */
@Data
public class PacsReportDetailRes {

    private String reportId;

    private String reportName;

    private String checkPart;

    private String finding;

    private String conclusion;

    private String reportDate;
}
