/*
 * Declares the electronic report operations: a report list, Lis result items, a Pacs report and a
 * Lis report as a Base64 PDF. lisReportDetail and pacsReportDetail share ReportDetailReq, which
 * carries both a lisNo and a reportNo. Each call returns a FrontResponse that wraps its typed
 * result.
 */
package com.tormeria.hkdhisfront.api;

import com.tormeria.hkdhisfront.appoint.LisReportDetailReq;
import com.tormeria.hkdhisfront.appoint.LisReportDetailVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.report.GetReportListsReq;
import com.tormeria.hkdhisfront.report.GetReportListsRes;
import com.tormeria.hkdhisfront.report.LisReportDetailRes;
import com.tormeria.hkdhisfront.report.PacsReportDetailRes;
import com.tormeria.hkdhisfront.report.ReportDetailReq;

import java.util.List;

public interface ReportApi {

    FrontResponse<List<GetReportListsRes>> getReportList(FrontRequest<GetReportListsReq> param);

    FrontResponse<List<LisReportDetailRes>> lisReportDetail(FrontRequest<ReportDetailReq> param);

    FrontResponse<PacsReportDetailRes> pacsReportDetail(FrontRequest<ReportDetailReq> param);

    FrontResponse<LisReportDetailVo> lisReportDetailBase(FrontRequest<LisReportDetailReq> param);
}
