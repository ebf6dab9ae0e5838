/*
 * Exposes report lookups under /report as POST endpoints. Each one takes a JSON body wrapped in
 * FrontRequest, passes it unchanged to the injected ElectronicReportService, and returns that
 * service's FrontResponse as is. The controller keeps no state of its own beyond that service
 * reference, so every rule about report lists, lab detail, imaging detail, PDF base64 and
 * in-hospital number lookup lives in the service.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.ReportApi;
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
import com.tormeria.hkdhisfront.service.ElectronicReportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/report")
@RestController
@Api(tags = "电子报告API")
public class ElectronicReportController implements ReportApi {

    @Resource
    private ElectronicReportService electronicReportService;

    /**
     * Only POST is mapped, so Spring rejects a GET to /report/getReportLists before this method
     * runs.
     */
    @RequestMapping(value = "/getReportLists", method = RequestMethod.POST)
    @ApiOperation(value = "电子报告列表", notes = "查询检查检验报告列表")
    @Override
    public FrontResponse<List<GetReportListsRes>> getReportList(@RequestBody FrontRequest<GetReportListsReq> param) {

        return electronicReportService.getReportList(param);
    }

    /**
     * This handler and pacsReportDetail below share the ReportDetailReq body type but return
     * different shapes: the lab version returns a list of LisReportDetailRes rows, while the
     * imaging version returns a single PacsReportDetailRes.
     */
    @RequestMapping(value = "/lisReportDetail", method = RequestMethod.POST)
    @ApiOperation(value = "检验报告详情", notes = "获取检验报告详情")
    @Override
    public FrontResponse<List<LisReportDetailRes>> lisReportDetail(@RequestBody FrontRequest<ReportDetailReq> param) {
        return electronicReportService.lisReportDetail(param);
    }

    @RequestMapping(value = "/pacsReportDetail", method = RequestMethod.POST)
    @ApiOperation(value = "检查报告详情", notes = "获取检查报告详情")
    @Override
    public FrontResponse<PacsReportDetailRes> pacsReportDetail(@RequestBody FrontRequest<ReportDetailReq> param) {
        return electronicReportService.pacsReportDetail(param);
    }


    @RequestMapping(value = "/lisReportDetailBase", method = RequestMethod.POST)
    @ApiOperation(value = "检验报告详情PDF版本的base64", notes = "检验报告详情PDF版本的base64")
    @Override
    public FrontResponse<LisReportDetailVo> lisReportDetailBase(@RequestBody FrontRequest<LisReportDetailReq> param) {
        return electronicReportService.lisReportDetailBase(param);
    }

    @RequestMapping(value = "/getInHospitalNumByIdCard", method = RequestMethod.POST)
    @ApiOperation(value = "通过身份证号获取住院号", notes = "通过身份证号获取住院号")
    public FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(@RequestBody FrontRequest<InHospitalNumByIdCardReq> param){
        return electronicReportService.getInHospitalNumByIdCard(param);
    }
}
