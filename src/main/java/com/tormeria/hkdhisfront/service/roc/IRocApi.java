/*
 * Declares the Retrofit client for a remote service that offers outpatient record lookup,
 * order-term lookups (frequency, usage, drug stock) and saving and deleting orders. Each method
 * returns an unexecuted Call whose body is wrapped in RocResponse, and the caller runs it and
 * unwraps the result. The GET endpoints take only query parameters, and Retrofit leaves any
 * parameter passed as null out of the URL. Saving posts the order as a JSON body. Deleting uses
 * the generic @HTTP annotation with hasBody set, because Retrofit's plain @DELETE cannot carry a
 * @Body.
 */
package com.tormeria.hkdhisfront.service.roc;

import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.DrugStorageResData;
import com.tormeria.hkdhisfront.roc.FrequencyResData;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderRes;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.RocResponse;
import com.tormeria.hkdhisfront.roc.UsageResData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface at runtime. Every path starts with "/", so
 * Retrofit resolves it against the host root and drops any path segment in the base URL. The two
 * record endpoints sit under /emr-service, while the order-term and order endpoints do not. The
 * record-detail call's infoType picks the payload: "1" returns the template and "2" returns the
 * record XML. deleteMedicalOrder returns a raw RocResponse, so its data has no declared type.
 */
public interface IRocApi {

    /**
     * 查询历史病历列表(验证复诊人信息)
     *
     * @param patientId   患者唯一标识
     * @param operDeptCode 科室编码
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @return 历史病历列表
     */
    @GET("/emr-service/api/v1/record/op-record/query")
    @Headers("Content-Type: application/json")
    Call<RocResponse<List<MedicalRecord>>> queryMedicalRecordList(@Query("patientId") String patientId,
                                                                  @Query("operDeptCode") String operDeptCode,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime
    );

    /**
     * 查询历史病历详情(验证复诊人信息)
     *
     * @param recordId 门诊病历主键ID
     * @param infoType 加载XML报文类型 :1=病历模板;2=病历XML
     * @return 患者病历详情
     */
    @GET("/emr-service/api/v1/record/op-record/get")
    @Headers("Content-Type: application/json")
    Call<RocResponse<MedicalRecord>> queryMedicalRecordDetail(@Query("recordId") String recordId,
                                                              @Query("infoType") String infoType
    );

    /**
     * 查询频次
     *
     * @param freqCode 频次编码
     * @return 频次列表
     */
    @GET("/api/v1/order/order-term/frequency/query")
    @Headers("Content-Type: application/json")
    Call<RocResponse<List<FrequencyResData>>> queryFrequency(@Query("freqCode") String freqCode
    );

    /**
     * 查询用法
     *
     * @param usageCode 用法编码
     * @return 用法列表
     */
    @GET("/api/v1/order/order-term/usage/query")
    @Headers("Content-Type: application/json")
    Call<RocResponse<List<UsageResData>>> queryUsage(@Query("pageSize") int pageSize,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("validState") String validState,
                                                     @Query("herbFlag") String herbFlag,
                                                     @Query("hypoFlag") String hypoFlag,
                                                     @Query("injectFlag") String injectFlag,
                                                     @Query("usageCode") String usageCode
    );

    /**
     * 查询药品库存
     *
     * @param drugCodeList 药品编码列表
     * @param drugDeptCode 药房执行科室编码
     * @param drugCode     药品编码
     * @param groupCode    药品项目组号
     * @return 药品库存列表
     */
    @GET("/api/v1/order/order-term/drug-storage/query")
    @Headers("Content-Type: application/json")
    Call<RocResponse<List<DrugStorageResData>>> queryDrugStorage(@Query("drugCodeList") String drugCodeList,
                                                                 @Query("drugDeptCode") String drugDeptCode,
                                                                 @Query("drugCode") String drugCode,
                                                                 @Query("groupCode") String groupCode
    );

    /**
     * 保存医嘱接口
     */
    @POST("/api/v1/order/op-order/save")
    @Headers("Content-Type: application/json")
    Call<RocResponse<MedicalOrderRes>> saveMedicalOrder(@Body MedicalOrderInfoDTO medicalOrderInfoDto
    );

    /**
     * 删除医嘱接口
     */
    @HTTP(method = "DELETE", path = "/api/v1/order/op-order/dc", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<RocResponse> deleteMedicalOrder(@Body DeleteMedicalOrderInfoDTO deleteMedicalOrderInfoDTO
    );


}
