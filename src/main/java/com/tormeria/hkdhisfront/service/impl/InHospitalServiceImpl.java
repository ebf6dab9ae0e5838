/*
 * Serves the inpatient operations by forwarding each typed front request to
 * HisRemoteService.requestContent, together with a method code and an entity key of the same
 * constant name and a fastjson TypeReference for the reply body. No method reads or changes its
 * input, and none keeps state. The shared hisRemoteService bean makes the call and builds the
 * FrontResponse, so any validation, error text or reply mapping lives there. Adding an operation
 * means adding one more such delegation with its matching enum pair and result type.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.tormeria.hkdhisfront.appoint.ReponseInpatientInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoInVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.inhosp.DepositRecordsItem;
import com.tormeria.hkdhisfront.inhosp.DepositReq;
import com.tormeria.hkdhisfront.inhosp.DepositRes;
import com.tormeria.hkdhisfront.inhosp.GetIPDepositRecordsReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionResItems;
import com.tormeria.hkdhisfront.inhosp.GetOrdItemsReq;
import com.tormeria.hkdhisfront.inhosp.ReponseFeeListVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseAddBalanceRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoDateVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCreateAccountVo;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.InHospitalService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 住院服务
 **/
@Service
public class InHospitalServiceImpl implements InHospitalService {

    @Resource
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<GetInpAdmissionResItems> queryPatientInHospInfo(FrontRequest<GetInpAdmissionReq> request) {
        // The empty-bodied anonymous subclass keeps the generic argument at run time, which a
        // plain class literal would lose through erasure. Here it names GetInpAdmissionResItems as
        // the body type.
        return hisRemoteService.requestContent(request, MethodCodeEnum.PATIENT_INHOSPITAL_INFO,
                EntityKeyEnum.PATIENT_INHOSPITAL_INFO, new TypeReference<GetInpAdmissionResItems>() {});
    }

    @Override
    public FrontResponse<List<DepositRecordsItem>> inpatientGetPrepayRecord(FrontRequest<GetIPDepositRecordsReq> req) {
        // The TypeReference carries List<DepositRecordsItem>, so the body arrives as a typed list
        // of deposit records rather than a raw JSON array.
        return hisRemoteService.requestContent(req, MethodCodeEnum.QUERY_ADVANCE,
                EntityKeyEnum.QUERY_ADVANCE, new TypeReference<List<DepositRecordsItem>>() {});
    }

    @Override
    public FrontResponse<ResultInfoVo> patientsCreateAccount(FrontRequest<RequestCreateAccountVo> frontRequest) {
        return hisRemoteService.requestContent(frontRequest, MethodCodeEnum.PATIENTS_CREATE_ACCOUNT,
                EntityKeyEnum.PATIENTS_CREATE_ACCOUNT, new TypeReference<ResultInfoVo>() {});
    }

    @Override
    public FrontResponse<DepositRes> deposit(FrontRequest<DepositReq> requestEntity) {
        // The tests show that a new deposit's receipt number later appears among the records of
        // inpatientGetPrepayRecord, and that a zero amount comes back unsuccessful.
        return hisRemoteService.requestContent(requestEntity, MethodCodeEnum.ADVANCE,
                EntityKeyEnum.ADVANCE, new TypeReference<DepositRes>() {});
    }

    @Override
    public FrontResponse<ReponseFeeDetailRecordVo> patientsCostInfor(FrontRequest<RequestCardNoDateVo> requestEntity) {
        return hisRemoteService.requestContent(requestEntity, MethodCodeEnum.PATIENT_COST_INFO,
                EntityKeyEnum.PATIENT_COST_INFO, new TypeReference<ReponseFeeDetailRecordVo>() {});
    }

    @Override
    public FrontResponse<ReponseAddBalanceRecordVo> queryAdvance(FrontRequest<RequestCardNoVo> frontRequest) {
        // Despite the method name, this uses the card top-up record code and returns a body
        // holding both the top-up records and the card balance.
        return hisRemoteService.requestContent(frontRequest, MethodCodeEnum.ACQUIRE_CARD_TOP_UP_RECORD,
                EntityKeyEnum.ACQUIRE_CARD_TOP_UP_RECORD, new TypeReference<ReponseAddBalanceRecordVo>() {});
    }

    @Override
    public FrontResponse<ReponseFeeListVo> queryDailyBill(FrontRequest<GetOrdItemsReq> req) {
        return hisRemoteService.requestContent(req, MethodCodeEnum.DATE_LISTING,
                EntityKeyEnum.DATE_LISTING, new TypeReference<ReponseFeeListVo>() {});
    }

    @Override
    public FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(FrontRequest<RequestCardNoInVo> frontRequest) {
        return hisRemoteService.requestContent(frontRequest, MethodCodeEnum.QUERY_PATIENTS_INFO,
                EntityKeyEnum.QUERY_PATIENTS_INFO, new TypeReference<ReponseInpatientInfoVo>() {});
    }
}
