package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.ReponseInpatientInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoInVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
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
import com.tormeria.hkdhisfront.pojo.vo.ReponseAddBalanceRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoDateVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCreateAccountVo;

import java.util.List;

/**
 * Inpatient operations offered to the front end. Each method takes a FrontRequest wrapping a typed
 * body and returns a FrontResponse carrying a typed result. Success and error cases come back
 * through that same envelope rather than as exceptions, so callers check the response.
 */
public interface InHospitalService {


    /**
     * 查询患者住院相关信息
     * @param request
     * @return FrontResponse<GetInpAdmissionResItems>
     */
    public FrontResponse<GetInpAdmissionResItems>   queryPatientInHospInfo (FrontRequest<GetInpAdmissionReq> request);


    /**
     * 获取患者预存款交易记录
     * @param req
     * @return FrontResponse<List<DepositRecordsItem>>
     */
    public FrontResponse<List<DepositRecordsItem>> inpatientGetPrepayRecord(FrontRequest<GetIPDepositRecordsReq> req);



    /**
     * 患者建档接口
     * @param frontRequest
     * @return FrontResponse<ResultInfoVo>
     */
    FrontResponse<ResultInfoVo> patientsCreateAccount(FrontRequest<RequestCreateAccountVo> frontRequest);


    /**
     * 预存款服务接口
     * @param requestEntity
     * @return FrontResponse<DepositRes>
     */
    FrontResponse<DepositRes> deposit(FrontRequest<DepositReq> requestEntity);


    /**
     * 住院费用服务接口
     * @param requestEntity
     * @return FrontResponse<ReponseFeeDetailRecordVo>
     */
    FrontResponse<ReponseFeeDetailRecordVo> patientsCostInfor(FrontRequest<RequestCardNoDateVo> requestEntity);


    /**
     * 支付表单查询服务
     * @param frontRequest
     * @return FrontResponse<ReponseAddBalanceRecordVo>
     */
    FrontResponse<ReponseAddBalanceRecordVo> queryAdvance(FrontRequest<RequestCardNoVo> frontRequest);


    /**
     * 按日结账单服务查询
     * @param req
     * @return FrontResponse<ReponseFeeListVo>
     */
    FrontResponse<ReponseFeeListVo> queryDailyBill(FrontRequest<GetOrdItemsReq> req);


    /**
     * 患者入院登记服务
     * @param frontRequest
     * @return FrontResponse<ReponseInpatientInfoVo>
     */
    FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(FrontRequest<RequestCardNoInVo> frontRequest);
}
