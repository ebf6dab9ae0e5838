/*
 * Makes one HIS call through CxfClientUtil.send. The entity map is serialized with fastjson and
 * sent to the "service" operation of the WSDL at xy.wsdlUrl under the method code. The JSON reply
 * becomes the response body, and requestContent in HisRemoteService reads result, err and content
 * from it.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class HisRemoteServiceImpl implements HisRemoteService {

    private static final Logger log = LoggerFactory.getLogger(HisRemoteServiceImpl.class);

    @Resource
    private CxfClientUtil cxfClientUtil;

    /**
     * Resolved at bean creation; a missing xy.wsdlUrl property stops startup.
     */
    @Value("${xy.wsdlUrl}")
    private String hisWsdlUrl;

    @Override
    public <T> FrontResponse<T> requestHis(String transactionId, String code, Map<String, Object> map, Class<T> clazz) {
        try {
            // The logged input is the exact string sent, e.g. {"register":{"cardNo":...}} for a
            // registration.
            String message = JSON.toJSONString(map);
            log.info("调用his-{}接口入参:{}", code, message);
            String reply = cxfClientUtil.send(hisWsdlUrl, "service", code, message);
            log.info("调用his-{}接口出参:{}", code, reply);
            // A reply that is not a JSON object throws here and ends in the catch.
            JSONObject json = JSON.parseObject(reply);
            FrontResponse<T> response = FrontResponse.success(transactionId, json.toJavaObject(clazz));
            // success is set to true even when HIS reports failure; HIS's verdict lives only in
            // errCode. For example, a reply {"result":"1","err":"..."} yields success true and
            // errCode "1".
            response.setErrCode(json.getString("result"));
            return response;
        } catch (Exception e) {
            // Every failure, from transport to parsing, is logged with its stack trace and
            // returned as null. requestContent turns that null into an error with errCode "0".
            log.error("调用his-{}接口异常--->", code, e);
            return null;
        }
    }
}
