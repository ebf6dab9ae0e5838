package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardReq;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardVo;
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

/**
 * Service side of ReportApi. It has the same four report operations with the same request and
 * result types. It adds getInHospitalNumByIdCard, which returns a list of InHospitalNumByIdCardVo,
 * so one ID card can yield zero, one or several inpatient numbers.
 */
public interface ElectronicReportService {

    FrontResponse<List<GetReportListsRes>> getReportList(FrontRequest<GetReportListsReq> requestEntity);

    FrontResponse<List<LisReportDetailRes>> lisReportDetail(FrontRequest<ReportDetailReq> requestEntity);

    FrontResponse<PacsReportDetailRes> pacsReportDetail(FrontRequest<ReportDetailReq> requestEntity);

    FrontResponse<LisReportDetailVo> lisReportDetailBase(FrontRequest<LisReportDetailReq> requestEntity);

    /**
     * Takes only an ID card number; each list element carries inpatientNo, name, deptName and
     * inDate.
     */
    FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(FrontRequest<InHospitalNumByIdCardReq> requestEntity);
}
