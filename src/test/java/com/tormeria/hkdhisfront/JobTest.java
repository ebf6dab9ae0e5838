package com.tormeria.hkdhisfront;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.service.roc.IRocService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Runs the whole service against the stand-ins of stubs/, which must be running.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class JobTest {

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected IRocService rocService;

    /** POSTs {"transactionId":"t1","body":body} to path and answers the parsed reply. */
    protected JSONObject post(String path, String body) {
        Map<String, Object> request = Map.of("transactionId", "t1", "body", JSON.parse(body));
        return JSON.parseObject(rest.postForObject(path, request, String.class));
    }

    protected static Object at(Object json, String path) {
        return JSONPath.eval(json, path);
    }

    protected static <T> FrontRequest<T> request(T body) {
        return new FrontRequest<>("t1", body);
    }

    /** Registers card at the internal medicine department (fee 10.00) and answers the new clinic number. */
    protected String register(String cardNo) {
        NoSchedulingRequestRegVo reg = new NoSchedulingRequestRegVo();
        reg.setCardNo(cardNo);
        reg.setDeptCode("101");
        reg.setDoctCode("D01");
        return rocService.noSchedulingRegister(request(reg)).getBody().getClinicNo();
    }
}
