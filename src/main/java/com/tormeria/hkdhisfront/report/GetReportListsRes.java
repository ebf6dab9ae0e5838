/*
 * One entry of getReportList's list. It carries both reportNo and lisNo, the two report
 * identifiers that ReportDetailReq also holds. The builder lets a mapper fill it field by field.
 */
package com.tormeria.hkdhisfront.report;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 电子报告列表出参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GetReportListsRes {

    private String reportNo;

    private String lisNo;

    private String reportName;

    private String reportType;

    private String reportDate;
}
