/*
 * Shared body of lisReportDetail and pacsReportDetail, holding the patient's identity and both
 * report numbers.
 */
package com.tormeria.hkdhisfront.report;

import lombok.Data;

/**
 * 报告详情入参
 */
@Data
public class ReportDetailReq {

    private String idNo;

    private String name;

    private String lisNo;

    private String reportNo;
}
