package com.tormeria.hkdhisfront.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Calls of the HIS "service" operation.
 */
public interface HisRemoteService {

    /**
     * Sends the map (entity key to request entity) as JSON under the method code and parses the
     * reply into clazz. errCode carries HIS's own result code; null when the call itself fails.
     */
    <T> FrontResponse<T> requestHis(String transactionId, String code, Map<String, Object> map, Class<T> clazz);

    /**
     * Sends the request body under its entity key and checks the answer as the report service
     * does: no response, no body, a result other than "0". Hands the content back as type.
     */
    default <T> FrontResponse<T> requestContent(FrontRequest<?> request, MethodCodeEnum code, EntityKeyEnum key, TypeReference<T> type) {
        Map<String, Object> map = new HashMap<>(1);
        map.put(key.getValue(), request.getBody());
        FrontResponse<JSONObject> frontResponse = requestHis(request.getTransactionId(), code.getValue(), map, JSONObject.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(request.getTransactionId(), "0", "调用his-" + code.getValue() + "接口返回异常");
        }
        JSONObject body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(request.getTransactionId(), "0", "调用his-" + code.getValue() + "接口返回实体对象为空");
        }
        if (!Objects.equals(body.getString("result"), "0")) {
            return FrontResponse.error(request.getTransactionId(), frontResponse.getErrCode(), body.getString("err"));
        }
        return FrontResponse.success(request.getTransactionId(), body.getObject("content", type));
    }
}
