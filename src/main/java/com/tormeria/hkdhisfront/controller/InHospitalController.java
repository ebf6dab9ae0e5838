/*
 * Serves inpatient queries and deposit payment under /inHospital by mapping each POST body,
 * wrapped in FrontRequest, to one InHospitalService call and returning its FrontResponse
 * unchanged. Four handlers carry @Override for InHospitalApi, and the two /patients routes are
 * declared without it. No request is validated or transformed here, so all checks belong to the
 * service.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.InHospitalApi;
import com.tormeria.hkdhisfront.appoint.ReponseInpatientInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoInVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.inhosp.DepositRecordsItem;
import com.tormeria.hkdhisfront.inhosp.DepositReq;
import com.tormeria.hkdhisfront.inhosp.DepositRes;
import com.tormeria.hkdhisfront.inhosp.GetIPDepositRecordsReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionResItems;
import com.tormeria.hkdhisfront.inhosp.GetOrdItemsReq;
import com.tormeria.hkdhisfront.inhosp.ReponseFeeListVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoDateVo;
import com.tormeria.hkdhisfront.service.InHospitalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "住院服务api")
@RequestMapping("/inHospital")
public class InHospitalController implements InHospitalApi {

    private static final Logger log = LoggerFactory.getLogger(InHospitalController.class);



    /**
     * Field-injected by type; every handler is a single pass-through to it, so changing a route's
     * behaviour means changing the service.
     */
    @Autowired
    private InHospitalService inHospitalService;

    @PostMapping("/queryPatientInHospitalInfo")
    @ApiOperation("患者住院信息查询")
    @Override
    public FrontResponse<GetInpAdmissionResItems> queryInHospInfo(@RequestBody FrontRequest<GetInpAdmissionReq> param) {

        return inHospitalService.queryPatientInHospInfo(param);
    }

    /**
     * The route path /inpatientGetPrepayRecord differs from the Java method name prepayRecord;
     * clients call the path, so renaming the method leaves the API as it is.
     */
    @PostMapping("/inpatientGetPrepayRecord")
    @ApiOperation("住院收预交金查询")
    @Override
    public FrontResponse<List<DepositRecordsItem>> prepayRecord(@RequestBody FrontRequest<GetIPDepositRecordsReq> param) {
        return inHospitalService.inpatientGetPrepayRecord(param);
    }

    @PostMapping("/getDailyBill")
    @ApiOperation("住院一日清单")
    @Override
    public FrontResponse<ReponseFeeListVo> queryDailyBill(@RequestBody FrontRequest<GetOrdItemsReq> param) {
        return inHospitalService.queryDailyBill(param);

    }

    /**
     * Mapped to POST /inHospital/deposit; the DepositReq body is forwarded without any checks, so
     * amount or card validation, if any, must happen in the service.
     */
    @PostMapping("/deposit")
    @ApiOperation("住院收预交金")
    @Override
    public FrontResponse<DepositRes> deposit(@RequestBody FrontRequest<DepositReq> param) {
        return inHospitalService.deposit(param);
    }

    /**
     * This ReponseFeeDetailRecordVo is imported from the pojo.vo package, not the appoint type of
     * the same name used by InvoiceController. The two cost responses are therefore different
     * classes despite the shared simple name.
     */
    @PostMapping("/patients/costInfor")
    @ApiOperation("查询住院患者费用信息")
   public FrontResponse<ReponseFeeDetailRecordVo> patientsCostInfor(@RequestBody FrontRequest<RequestCardNoDateVo> feeDetailRecordDto) {
        return inHospitalService.patientsCostInfor(feeDetailRecordDto);
    };

    @PostMapping("/patients/inHospitalInfo")
    @ApiOperation("住院患者信息查询")
   public FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(@RequestBody FrontRequest<RequestCardNoInVo> inpatientInfoDto) {
        return inHospitalService.patientsInHospitalInfo(inpatientInfoDto);
    };
}
