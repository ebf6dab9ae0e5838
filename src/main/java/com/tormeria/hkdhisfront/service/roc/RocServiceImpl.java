/*
 * Spring service that turns front-end requests into remote record and order calls and hands
 * registration and payment requests on unchanged. Each remote method builds a Call through
 * IRocApi, runs it synchronously and checks RocResponse.isSuccess(). It then wraps either the data
 * or the remote message in a FrontResponse tagged with the request's transaction ID.
 * checkReRegister chains two calls: it lists records, picks the newest, fetches that record's XML
 * and parses it before building a single result row. Every remote method catches any exception,
 * logs it and returns a fixed error text with code "0".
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
import com.tormeria.hkdhisfront.pojo.dto.MedicalRecordDTO;
import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.DrugStorageResData;
import com.tormeria.hkdhisfront.roc.FrequencyResData;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderRes;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.MedicalRecordReqVO;
import com.tormeria.hkdhisfront.roc.RegisteredRecordReqVo;
import com.tormeria.hkdhisfront.roc.RegisteredRecordResVo;
import com.tormeria.hkdhisfront.roc.RocResponse;
import com.tormeria.hkdhisfront.roc.UsageResData;
import com.tormeria.hkdhisfront.service.AppointService;
import com.tormeria.hkdhisfront.service.OutpatientPaymentService;
import com.tormeria.hkdhisfront.utils.XmlUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import retrofit2.Call;

/**
 * All state is the three final collaborators, which the constructor sets once.
 */
@Service
public class RocServiceImpl implements IRocService {

    private static final Logger log = LoggerFactory.getLogger(RocServiceImpl.class);

    private final AppointService appointService;

    /**
     * Every call made through this client runs with execute(), which blocks the request thread
     * until the reply arrives.
     */
    private final IRocApi rocApi;

    private final OutpatientPaymentService outpatientPaymentService;


    /**
     * Spring injects all three collaborators through this sole constructor.
     */
    public RocServiceImpl(AppointService appointService, IRocApi rocApi, OutpatientPaymentService outpatientPaymentService) {
        this.appointService = appointService;
        this.rocApi = rocApi;
        this.outpatientPaymentService = outpatientPaymentService;
    }

    /**
     * Returns at most one row, built from the newest record in the date range, and only after that
     * record's XML has been fetched and parsed. An empty range yields a successful empty list.
     */
    @Override
    public FrontResponse<List<RegisteredRecordResVo>> checkReRegister(FrontRequest<RegisteredRecordReqVo> param) {
        try {
            // The card number goes out as the remote patientId, deptCode as operDeptCode, and
            // bgDate and edDate as startTime and endTime.
            RegisteredRecordReqVo paramBody = param.getBody();
            Call<RocResponse<List<MedicalRecord>>> rocResponseCall = rocApi.queryMedicalRecordList(
                    paramBody.getCardNo(),
                    paramBody.getDeptCode(),
                    paramBody.getBgDate(),
                    paramBody.getEdDate()
            );
            // An IOException from execute() or a null body from a non-2xx reply (Retrofit's body()
            // is null then) ends in the catch below.
            RocResponse<List<MedicalRecord>> rocResponse = rocResponseCall.execute().body();
            // A remote failure passes its own message back, while local exceptions get the fixed
            // text in the catch.
            if (!rocResponse.isSuccess()) {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }

            List<MedicalRecord> medicalRecords = rocResponse.getData();
            // No prior record counts as success, so the caller sees an empty list rather than an
            // error.
            if (medicalRecords.isEmpty()) {
                return FrontResponse.success(param.getTransactionId(), new ArrayList<>());
            }
            // 获取最近的病历
            medicalRecords.sort(Comparator.comparing(MedicalRecord::getCreateDate).reversed());
            // The list is sorted in place by createDate in descending order, so index 0 is the
            // latest. For records created at times A < B the order becomes [B, A] and B is chosen.
            MedicalRecord medicalRecord = medicalRecords.get(0);
            // infoType "2" asks for the record XML rather than the template, and the DocObjContent
            // cut below relies on that.
            Call<RocResponse<MedicalRecord>> rocResponseCallDetail = rocApi.queryMedicalRecordDetail(
                    medicalRecord.getRecordId(),
                    "2"
            );
            RocResponse<MedicalRecord> rocResponseDetail = rocResponseCallDetail.execute().body();
            if (!rocResponseDetail.isSuccess()) {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponseDetail.getMsg());
            }

            MedicalRecord medicalRecordDetail = rocResponseDetail.getData();
            // 解析病历实体
            String medicalRecordXml = medicalRecordDetail.getXml();
            // "</DocObjContent>" is 16 characters long, so the end index keeps the closing tag.
            // With the opening tag at index 10 and the closing tag at 50, the slice is [10, 66).
            // If either tag is missing, indexOf returns -1 and substring throws into the catch.
            medicalRecordXml = medicalRecordXml.substring(medicalRecordXml.indexOf("<DocObjContent>"), medicalRecordXml.indexOf("</DocObjContent>") + 16);
            // A parse failure throws here, so the result row is built only when the XML converts.
            MedicalRecordDTO medicalRecordDTO = XmlUtil.convertToJavaBean(medicalRecordXml, MedicalRecordDTO.class);
            medicalRecordDTO.getMedicalRecordDetails();
            List<RegisteredRecordResVo> recordResVoList = new ArrayList<>();
            // Every field comes from the list entry, not the detail response, and pactName carries
            // the record name.
            RegisteredRecordResVo registeredRecordResVo = RegisteredRecordResVo.builder()
                    .clinicNO(medicalRecord.getClinicNo())      // 就诊流水号
                    .deptName(medicalRecord.getDeptName())      // 科室名称
                    .deptCode(medicalRecord.getDeptCode())      // 科室编码
                    .doctCode(medicalRecord.getOperDocCode())   // 医护人员编号
                    .doctName(medicalRecord.getOperDocName())   // 医护人员名称
                    .regDate(medicalRecord.getCreateDate())     // 就诊日期
                    .cardNo(medicalRecord.getPatientId())       // 卡号
                    .pactName(medicalRecord.getRecordName())    // 门诊病历名称
                    .build();
            recordResVoList.add(registeredRecordResVo);
            return FrontResponse.success(param.getTransactionId(), recordResVoList);
        } catch (Exception e) {
            // The stack trace is logged and the caller gets a fixed message, whatever the cause.
            log.error("查询病历或者病历详情接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询病历或者病历详情接口异常");
        }
    }

    @Override
    public FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param) {
        // Handed on unchanged, so any error handling is AppointService's.
        return appointService.noSchedulingRegister(param);
    }

    @Override
    public FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param) {
        return appointService.backNumber(param);
    }

    /**
     * The four filters from the request body pass straight through, and the remote list comes back
     * as is, unsorted and untrimmed.
     */
    @Override
    public FrontResponse<List<MedicalRecord>> queryMedicalRecordList(FrontRequest<MedicalRecordReqVO> param) {
        try {
            Call<RocResponse<List<MedicalRecord>>> rocResponseCall = rocApi.queryMedicalRecordList(
                    param.getBody().getPatientId(),
                    param.getBody().getDeptCode(),
                    param.getBody().getStartTime(),
                    param.getBody().getEndTime()
            );
            RocResponse<List<MedicalRecord>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            } else {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
        } catch (Exception e) {
            log.error("查询历史病历记录接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询历史病历记录接口异常");
        }
    }

    /**
     * The body is the record ID. The returned record gets detail rows parsed from its XML before
     * it goes back.
     */
    @Override
    public FrontResponse<MedicalRecord> queryMedicalRecordDetail(FrontRequest<String> param) {
        try {
            Call<RocResponse<MedicalRecord>> rocResponseCall = rocApi.queryMedicalRecordDetail(
                    param.getBody(),
                    "2"
            );
            RocResponse<MedicalRecord> rocResponse = rocResponseCall.execute().body();
            if (!rocResponse.isSuccess()) {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
            MedicalRecord medicalRecord = rocResponse.getData();
            String medicalRecordXml = medicalRecord.getXml();
            // 解析xml报文获取实体类
            medicalRecordXml = medicalRecordXml.substring(medicalRecordXml.indexOf("<DocObjContent>"), medicalRecordXml.indexOf("</DocObjContent>") + 16);
            // Same DocObjContent slice as in checkReRegister. A missing tag or malformed XML
            // throws into the catch, and the record is then not returned.
            MedicalRecordDTO medicalRecordDTO = XmlUtil.convertToJavaBean(medicalRecordXml, MedicalRecordDTO.class);
            // The parsed details are set on the same record object that is returned, and its xml
            // field stays as received.
            medicalRecord.setMedicalRecordDetailList(medicalRecordDTO.getMedicalRecordDetails());
            return FrontResponse.success(param.getTransactionId(), medicalRecord);
        } catch (Exception e) {
            log.error("查询病历详情接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询病历详情接口异常");
        }
    }

    /**
     * The body is sent as freqCode, and a null body leaves the filter out of the query.
     */
    @Override
    public FrontResponse<List<FrequencyResData>> queryFrequency(FrontRequest<String> param) {
        try {
            Call<RocResponse<List<FrequencyResData>>> rocResponseCall = rocApi.queryFrequency(
                    param.getBody()
            );
            RocResponse<List<FrequencyResData>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            } else {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
        } catch (Exception e) {
            log.error("查询频次接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询频次接口异常");
        }
    }

    @Override
    public FrontResponse<List<UsageResData>> queryUsage(FrontRequest<String> param) {
        try {
            // Asks for page 1 with a page size of 999, so one call returns up to 999 usages. The
            // request body fills the third argument, validState, and the flag filters and
            // usageCode stay null, so Retrofit omits them from the query.
            Call<RocResponse<List<UsageResData>>> rocResponseCall = rocApi.queryUsage(
                    999, 1, param.getBody(),
                    null, null,
                    null, null
            );
            RocResponse<List<UsageResData>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            } else {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
        } catch (Exception e) {
            log.error("查询用法接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询用法接口异常");
        }
    }

    @Override
    public FrontResponse<List<DrugStorageResData>> queryDrugStorage(FrontRequest<String> param) {
        try {
            // drugCodeList and groupCode are null and omitted, the pharmacy department code is
            // fixed at "6004", and the body is sent as drugCode.
            Call<RocResponse<List<DrugStorageResData>>> rocResponseCall = rocApi.queryDrugStorage(
                    null, "6004",       // 药房执行科室编码
                    param.getBody(),
                    null
            );
            RocResponse<List<DrugStorageResData>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            } else {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
        } catch (Exception e) {
            log.error("查询药品库存接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询药品库存接口异常");
        }
    }

    /**
     * The order DTO is forwarded untouched as the JSON POST body, and the remote result is
     * returned only on success.
     */
    @Override
    public FrontResponse<MedicalOrderRes> saveMedicalOrder(FrontRequest<MedicalOrderInfoDTO> param) {
        try {
            Call<RocResponse<MedicalOrderRes>> rocResponseCall = rocApi.saveMedicalOrder(
                    param.getBody()
            );
            RocResponse<MedicalOrderRes> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            } else {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
        } catch (Exception e) {
            log.error("保存医嘱接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "保存医嘱接口异常");
        }
    }

    @Override
    public FrontResponse deleteMedicalOrder(FrontRequest<DeleteMedicalOrderInfoDTO> param) {
        try {
            // Sent as an HTTP DELETE carrying the DTO as a JSON body.
            Call<RocResponse> rocResponseCall = rocApi.deleteMedicalOrder(
                    param.getBody()
            );
            // The RocResponse is raw, so getData() is passed back without any type check.
            RocResponse rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            } else {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
        } catch (Exception e) {
            log.error("删除医嘱接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "删除医嘱接口异常");
        }
    }

    @Override
    public FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param) {
        // Handed on unchanged to the payment service.
        return outpatientPaymentService.payItem(param);
    }

    @Override
    public FrontResponse<ComfirmPayNewRes> comfirmPay(FrontRequest<ComfirmPayNewReq> param) {
        // Delegates to comfirmPayNew, not to a method of the same name.
        return outpatientPaymentService.comfirmPayNew(param);
    }
}
