/*
 * Defines the operations the front end uses for revisit checks, registration and cancellation,
 * record history and detail, order-term lookups, saving and deleting orders, and self-pay items
 * and payment. Each operation takes a FrontRequest envelope whose body holds the input and returns
 * a FrontResponse. The detail, frequency, usage and drug-stock lookups take a bare String body
 * that carries the single key they query by.
 */
package com.tormeria.hkdhisfront.service.roc;

import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.DrugStorageResData;
import com.tormeria.hkdhisfront.roc.FrequencyResData;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderRes;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.MedicalRecordReqVO;
import com.tormeria.hkdhisfront.roc.RegisteredRecordReqVo;
import com.tormeria.hkdhisfront.roc.RegisteredRecordResVo;
import com.tormeria.hkdhisfront.roc.UsageResData;

import java.util.List;

/**
 * Implementations decide which operations call the remote record and order API and which hand off
 * to other services. Callers see only the FrontResponse envelope either way. deleteMedicalOrder
 * returns an untyped FrontResponse, so its payload has no declared type.
 */
public interface IRocService {


    /**
     * 复诊验证
     */
    FrontResponse<List<RegisteredRecordResVo>> checkReRegister(FrontRequest<RegisteredRecordReqVo> param);


    /**
     * 无排班信息挂号接口
     *
     * @param param 挂号请求实体
     * @return 挂号结果信息
     */
    FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param);

    /**
     * 退号接口
     *
     * @param param 退号请求实体
     * @return 退号结果信息
     */
    FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param);

    /**
     * 查询历史病历列表(验证复诊人信息)
     */
    FrontResponse<List<MedicalRecord>> queryMedicalRecordList(FrontRequest<MedicalRecordReqVO> param);

    /**
     * 查询历史病历详情(验证复诊人信息)
     */
    FrontResponse<MedicalRecord> queryMedicalRecordDetail(FrontRequest<String> param);

    /**
     * 查询频次
     */
    FrontResponse<List<FrequencyResData>> queryFrequency(FrontRequest<String> param);

    /**
     * 查询用法
     */
    FrontResponse<List<UsageResData>> queryUsage(FrontRequest<String> param);

    /**
     * 查询药品库存
     */
    FrontResponse<List<DrugStorageResData>> queryDrugStorage(FrontRequest<String> param);

    /**
     * 保存医嘱接口
     */
    FrontResponse<MedicalOrderRes> saveMedicalOrder(FrontRequest<MedicalOrderInfoDTO> medicalOrderInfoDto);

    /**
     * 删除医嘱接口
     */
    FrontResponse deleteMedicalOrder(FrontRequest<DeleteMedicalOrderInfoDTO> deleteMedicalOrderInfoDto);

    /**
     * 获取自费项目缴费信息
     *
     * @param param 入参
     * @return 自费项目列表
     */
    FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param);

    /**
     * 费用缴费
     *
     * @param param 缴费入参
     * @return 缴费信息
     */
    FrontResponse<ComfirmPayNewRes> comfirmPay(FrontRequest<ComfirmPayNewReq> param);

}
