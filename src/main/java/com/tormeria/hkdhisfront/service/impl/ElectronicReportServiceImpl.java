/*
 * Answers electronic report queries for lab reports (检验) and exam reports (检查). getReportList
 * routes on reportType to one of two private list builders. Those builders and the two detail
 * methods share one pattern: put a request object into a one-entry map under an EntityKeyEnum key,
 * call hisRemoteService.requestHis with a MethodCodeEnum code and a response class, check the
 * reply, then map it to front-end types. lisReportDetailBase and getInHospitalNumByIdCard skip
 * that gateway: they serialize the body with Jackson, send it through cxfClientUtil to hisWsdlUrl,
 * and read the errorCode, result and errorMessage keys with fastjson. Beyond the injected
 * collaborators and the URL, no state is kept between calls.
 */
package com.tormeria.hkdhisfront.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardReq;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardVo;
import com.tormeria.hkdhisfront.appoint.LisReportDetailReq;
import com.tormeria.hkdhisfront.appoint.LisReportDetailVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.Content;
import com.tormeria.hkdhisfront.pojo.dto.LisContent;
import com.tormeria.hkdhisfront.pojo.dto.ReponseLisListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseLisResultDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsResultDTO;
import com.tormeria.hkdhisfront.pojo.vo.ContentPacsList;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsResultVo;
import com.tormeria.hkdhisfront.report.GetReportListsReq;
import com.tormeria.hkdhisfront.report.GetReportListsRes;
import com.tormeria.hkdhisfront.report.LisReportDetailRes;
import com.tormeria.hkdhisfront.report.PacsReportDetailRes;
import com.tormeria.hkdhisfront.report.ReportDetailReq;
import com.tormeria.hkdhisfront.service.ElectronicReportService;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description: 电子报告服务
 **/

@Service
public class ElectronicReportServiceImpl implements ElectronicReportService {

    /**
     * Gateway used by the list builders and both detail methods. requestHis takes the transaction
     * id, a method code, the key-to-request map and the class that the reply body is read into.
     */
    @Resource
    private HisRemoteService hisRemoteService;

    /**
     * Sends raw JSON strings for the two methods that bypass hisRemoteService.
     */
    @Resource
    private CxfClientUtil cxfClientUtil;

    /**
     * Logger for this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(ElectronicReportServiceImpl.class);

    /**
     * Bound from the property xy.wsdlUrl. It is the first argument of each cxfClientUtil.send call
     * in this class.
     */
    @Value("${xy.wsdlUrl}")
    public String hisWsdlUrl;

    /**
     * @Description: 电子报告-报告查询接口
     */
    @Override
    public FrontResponse<List<GetReportListsRes>> getReportList(FrontRequest<GetReportListsReq> requestEntity){

        // reportType is compared as a string with Objects.equals, so only the exact values "1" and
        // "2" choose a branch. A null value matches neither.
        GetReportListsReq getReportListsReq = requestEntity.getBody();

        // 查询类型  1-检验  2-检查
        if (Objects.equals(getReportListsReq.getReportType(), "1")){
            // 查询检验
            return getLisReportList(requestEntity);
        } else if (Objects.equals(getReportListsReq.getReportType(), "2")){
            // 查询检查
            return getPacsReportList(requestEntity);
        }

        // Reached for any other reportType, null included, and answered with error code "0"
        // instead of an exception.
        return FrontResponse.error(requestEntity.getTransactionId(),
                "0",
                "查询类型错误");

    }

    /**
     * @Description: 电子报告-检验报告详情接口
     */
    @Override
    public FrontResponse<List<LisReportDetailRes>> lisReportDetail(FrontRequest<ReportDetailReq> requestEntity) {
        ReportDetailReq reportDetailReq = requestEntity.getBody();

        // The map carries exactly one entry: the lab result request keyed by the
        // INSPECTION_RESULTS value.
        Map<String, Object> map = new HashMap<>(1);
        // reportNo is sent as APPLY_NO. getLisReportList fills reportNo from applyNo, so a row
        // from the lab list can be passed back here unchanged, together with its lisNo.
        RequestLisResultVo requestLisResult = RequestLisResultVo.builder()
                .idno(reportDetailReq.getIdNo())
                .name(reportDetailReq.getName())
                .LIS_NO(reportDetailReq.getLisNo())
                .APPLY_NO(reportDetailReq.getReportNo())
                .build();

        map.put(EntityKeyEnum.INSPECTION_RESULTS.getValue(), requestLisResult);

        FrontResponse<ReponseLisResultDTO> frontResponse = hisRemoteService.requestHis(requestEntity.getTransactionId(),
                MethodCodeEnum.INSPECTION_RESULTS.getValue(),
                map,
                ReponseLisResultDTO.class);


        // Checks run in a fixed order: missing envelope, then missing body, then the body's result
        // code. Each failure returns an error response without throwing.
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-091接口返回异常");
        }
        ReponseLisResultDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-091接口返回实体对象为空");
        }
        // Any result other than the string "0" counts as failure. The error code comes from the
        // envelope and the message from body.getErr().
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    frontResponse.getErrCode(),
                    body.getErr());
        }

        List<Content> contentList = body.getContent();
        // A null or empty content list is answered as success with a null body, not an empty list.
        // Callers must treat null as "no items".
        if (CollectionUtils.isEmpty(contentList)) {
            return FrontResponse.success(requestEntity.getTransactionId(), null);
        }
        List<LisReportDetailRes> lisReportDetailResList = new ArrayList<>();
        // Each Content becomes one LisReportDetailRes, in the same order. normalFlag is carried
        // into itmCrises.
        for (Content content : contentList) {
            lisReportDetailResList.add(
                    LisReportDetailRes.builder()
                            .itmCode(content.getCode())
                            .itmName(content.getItemName())
                            .itmRes(content.getResult())
                            .itmRanges(content.getRange())
                            .itmUnit(content.getUnit())
                            .itmCrises(content.getNormalFlag())
                            .decision(content.getDecision())
                            .build()
            );
        }

        // The list returned here holds at least one item, because the empty case has already
        // returned.
        return FrontResponse.success(requestEntity.getTransactionId(), lisReportDetailResList);
    }

    /**
     * @Description: 电子报告-检查报告详情接口
     */
    @Override
    public FrontResponse<PacsReportDetailRes> pacsReportDetail(FrontRequest<ReportDetailReq> requestEntity) {
        ReportDetailReq reportDetailReq = requestEntity.getBody();

        // The exam detail map also holds one entry, keyed by the INSPECTION_CHECK_RESULTS value.
        Map<String, Object> map = new HashMap<>(1);
        // Only reportNo is sent; idNo and name in the request body play no part in this lookup.
        // getPacsReportList fills reportNo from reportId, so a row from the exam list maps
        // straight back to reportId here.
        RequestPacsResultVo requestPacsResult = RequestPacsResultVo.builder()
                .reportId(reportDetailReq.getReportNo())
                .build();

        map.put(EntityKeyEnum.INSPECTION_CHECK_RESULTS.getValue(), requestPacsResult);

        FrontResponse<ReponsePacsResultDTO> frontResponse = hisRemoteService.requestHis(requestEntity.getTransactionId(),
                MethodCodeEnum.INSPECTION_CHECK_RESULTS.getValue(),
                map,
                ReponsePacsResultDTO.class);


        // The same three-stage check as lisReportDetail. Only the error texts differ.
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-093接口返回异常");
        }
        ReponsePacsResultDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-093接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    frontResponse.getErrCode(),
                    body.getErr());
        }

        // copyProperties builds a new PacsReportDetailRes from the reply content, filling fields
        // whose names match. Fields named differently stay unset.
        PacsReportDetailRes pacsReportDetailRes = BeanUtil.copyProperties(body.getContent(), PacsReportDetailRes.class);

        return FrontResponse.success(requestEntity.getTransactionId(), pacsReportDetailRes);
    }

    /**
     * @Description: 电子报告-实验室检查详情基本接口
     */
    @Override
    public FrontResponse<LisReportDetailVo> lisReportDetailBase(FrontRequest<LisReportDetailReq> requestEntity) {
        // Both strings start as null. If serialization fails, the null jsonString is still passed
        // to send.
        String responseHisJson=null;
        String jsonString=null;
        ObjectMapper objectMapper = new ObjectMapper();
        // Serialization and send failures are only printed, not rethrown. A null reply is
        // answered as an error below.
        try{
            jsonString = objectMapper.writeValueAsString(requestEntity.getBody());
            logger.info("直接调用医生信息查询的入参:{}",jsonString);
        }catch (JsonProcessingException e){
            e.printStackTrace();
        }
        try{
            logger.info("直接调用医生信息查询的接口----------");
            // "041" is the operation code passed to send. If the call throws, responseHisJson
            // stays null.
            responseHisJson= cxfClientUtil.send(hisWsdlUrl,"service","041",jsonString);
        }catch (Exception e){
            e.printStackTrace();
        }
        logger.info("直接调用医生信息查询的接口:{}",responseHisJson);
        // fastjson parses a null reply to null, so a failed send reaches the error return below.
        JSONObject jsonObject = JSONObject.parseObject(responseHisJson);
        if (Objects.isNull(jsonObject)) {
            return FrontResponse.error(requestEntity.getTransactionId(), "0", "调用his-041接口返回异常");
        }
        // Success means errorCode equals the string "0". The result value is then parsed as a JSON
        // array into LisReportDetailVo objects.
        if(jsonObject.get("errorCode").equals("0")){
            List<LisReportDetailVo> lisReportDetailVo=
                    JSONObject.parseArray(jsonObject.get("result").toString()).toJavaList(LisReportDetailVo.class);
            logger.info("直接调用医生信息查询的接口:{}",lisReportDetailVo);
            // Only the first element is returned. If there are no elements, a new empty
            // LisReportDetailVo comes back, not the null that lisReportDetail returns when it has
            // no items.
            if(lisReportDetailVo!=null && lisReportDetailVo.size()>0){
                return FrontResponse.success(requestEntity.getTransactionId(),lisReportDetailVo.get(0));
            }else {
                return FrontResponse.success(requestEntity.getTransactionId(),new LisReportDetailVo());
            }
        }else{
            // This error response takes its message from errorMessage.
            return FrontResponse.error(requestEntity.getTransactionId(),"0", jsonObject.get("errorMessage").toString());
        }

    }

    /**
     * @Description: 电子报告-根据身份证号获取住院号
     */
    @Override
    public FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(FrontRequest<InHospitalNumByIdCardReq> requestEntity) {
        // The same flow as lisReportDetailBase, but with operation code "042" and the whole list
        // returned.
        String responseHisJson=null;
        String jsonString=null;
        ObjectMapper objectMapper = new ObjectMapper();
        try{
            jsonString = objectMapper.writeValueAsString(requestEntity.getBody());
            logger.info("直接调用医生信息查询的入参:{}",jsonString);
        }catch (JsonProcessingException e){
            e.printStackTrace();
        }
        try{
            logger.info("直接调用医生信息查询的接口----------");
            responseHisJson= cxfClientUtil.send(hisWsdlUrl,"service","042",jsonString);
        }catch (Exception e){
            e.printStackTrace();
        }
        logger.info("直接调用医生信息查询的接口:{}",responseHisJson);
        // A null or unparseable reply leads to the "042" error response below.
        JSONObject jsonObject = JSONObject.parseObject(responseHisJson);
        if (Objects.isNull(jsonObject)) {
            return FrontResponse.error(requestEntity.getTransactionId(), "0", "调用his-042接口返回异常");
        }
        // For example, a reply with errorCode "0" and result [] yields an empty list in a success
        // response.
        if(jsonObject.get("errorCode").equals("0")){
            List<InHospitalNumByIdCardVo> list=
                    JSONObject.parseArray(jsonObject.get("result").toString()).toJavaList(InHospitalNumByIdCardVo.class);
            logger.info("直接调用医生信息查询的接口:{}",list);
            // Both branches return the list unchanged, so an empty array comes back as an empty
            // list, not null.
            if(list!=null && list.size()>0){
                return FrontResponse.success(requestEntity.getTransactionId(),list);
            }else {
                return FrontResponse.success(requestEntity.getTransactionId(),list);
            }
        }else{
            // The message is taken from errorMessage and the code is fixed at "0".
            return FrontResponse.error(requestEntity.getTransactionId(),"0", jsonObject.get("errorMessage").toString());
        }

    }

    /**
     * @Description: 调用检验报告list接口
     */
    private FrontResponse<List<GetReportListsRes>> getLisReportList(FrontRequest<GetReportListsReq> requestEntity) {

        GetReportListsReq getReportListsReq = requestEntity.getBody();

        Map<String, Object> map = new HashMap<>(1);
        // beginTime and endTime map to timeStart and timeEnd. The exam request uses startDate and
        // endDate for the same values.
        RequestLisListVo requestLisList = RequestLisListVo.builder()
                .idno(getReportListsReq.getIdNo())
                .cardNo(getReportListsReq.getCardNo())
                .name(getReportListsReq.getName())
                .timeStart(getReportListsReq.getBeginTime())
                .timeEnd(getReportListsReq.getEndTime())
                .build();

        // Keyed by the INSPECTION_LIST value. It is sent with the INSPECTION_LIST method code from
        // the same enum naming.
        map.put(EntityKeyEnum.INSPECTION_LIST.getValue(), requestLisList);

        FrontResponse<ReponseLisListDTO> frontResponse = hisRemoteService.requestHis(requestEntity.getTransactionId(),
                MethodCodeEnum.INSPECTION_LIST.getValue(),
                map,
                ReponseLisListDTO.class);


        // The same three-stage check as the detail methods, with the error texts for this call.
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-090接口返回异常");
        }
        ReponseLisListDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-090接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    frontResponse.getErrCode(),
                    body.getErr());
        }

        List<LisContent> lisContents = body.getContent();
        // As in the detail method, an empty lab list is answered with a null body.
        if (CollectionUtils.isEmpty(lisContents)) {
            return FrontResponse.success(requestEntity.getTransactionId(), null);
        }
        List<GetReportListsRes> getReportListsResList = new ArrayList<>();
        // Each row gets reportType "1", so the caller can tell lab rows from exam rows in the
        // merged result type. applyNo becomes reportNo and lisNo is kept, which are exactly the
        // keys lisReportDetail sends.
        for (LisContent lisContent : lisContents) {
            getReportListsResList.add(
                    GetReportListsRes.builder()
                            .reportNo(lisContent.getApplyNo())
                            .lisNo(lisContent.getLisNo())
                            .reportName(lisContent.getLisName())
                            .reportType("1")
                            .reportDate(lisContent.getReportTime())
                            .build()
            );
        }

        return FrontResponse.success(requestEntity.getTransactionId(), getReportListsResList);
    }

    /**
     * @Description: 获取检查报告list接口
     */
    private FrontResponse<List<GetReportListsRes>> getPacsReportList(FrontRequest<GetReportListsReq> requestEntity) {

        GetReportListsReq reportListsReq = requestEntity.getBody();

        Map<String, Object> map = new HashMap<>(1);
        // cardNo is passed here as it is for lab lists. The date fields take the exam request's
        // own names.
        RequestPacsListVo requestPacsList = RequestPacsListVo.builder()
                .idno(reportListsReq.getIdNo())
                .name(reportListsReq.getName())
                .startDate(reportListsReq.getBeginTime())
                .endDate(reportListsReq.getEndTime())
                .cardNo(reportListsReq.getCardNo())
                .build();

        // Keyed by the INSPECTION_CHECK_LIST value. The reply is read as ReponsePacsListDTO.
        map.put(EntityKeyEnum.INSPECTION_CHECK_LIST.getValue(), requestPacsList);

        FrontResponse<ReponsePacsListDTO> frontResponse = hisRemoteService.requestHis(requestEntity.getTransactionId(),
                MethodCodeEnum.INSPECTION_CHECK_LIST.getValue(),
                map,
                ReponsePacsListDTO.class);


        // The error texts differ from the lab path, so the failing call can be told apart from the
        // message.
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-092接口返回异常");
        }
        ReponsePacsListDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    "0",
                    "调用his-092接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(requestEntity.getTransactionId(),
                    frontResponse.getErrCode(),
                    body.getErr());
        }

        List<ContentPacsList> pacsContents = body.getContent();
        // An empty exam list likewise yields a null body.
        if (CollectionUtils.isEmpty(pacsContents)) {
            return FrontResponse.success(requestEntity.getTransactionId(), null);
        }
        List<GetReportListsRes> getReportListsResList = new ArrayList<>();
        // Exam rows get reportType "2" and leave lisNo unset. reportDate is taken from applyDate,
        // and reportId becomes reportNo for pacsReportDetail.
        for (ContentPacsList pacsContent : pacsContents) {
            getReportListsResList.add(
                    GetReportListsRes.builder()
                            .reportNo(pacsContent.getReportId())
                            .reportName(pacsContent.getReportName())
                            .reportType("2")
                            .reportDate(pacsContent.getApplyDate())
                            .build()
            );
        }

        // Rows keep the order in which the reply listed them.
        return FrontResponse.success(requestEntity.getTransactionId(), getReportListsResList);
    }
}
