/*
 * Implements registration without a schedule, and its cancellation, by handing each request to
 * HisRemoteService.requestContent with the matching method code and entity key. No checks or
 * mapping happen in this class.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.service.AppointService;
import com.tormeria.hkdhisfront.service.HisRemoteService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 挂号服务
 **/
@Service
public class AppointServiceImpl implements AppointService {

    /**
     * Injected by Spring. The implementing bean supplies requestHis, while requestContent comes
     * from the interface's default method.
     */
    @Resource
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param) {
        // The body goes to HIS as {"register": body}. A reply with result "0" has its content
        // parsed into NoSchedulingRegistResVO, and any other result becomes an error carrying
        // HIS's code and err text. The anonymous TypeReference subclass keeps the generic type
        // available to fastjson at runtime.
        return hisRemoteService.requestContent(param, MethodCodeEnum.NO_SCHEDULING_REGISTER,
                EntityKeyEnum.NO_SCHEDULING_REGISTER, new TypeReference<NoSchedulingRegistResVO>() {});
    }

    @Override
    public FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param) {
        // Same path under the "cancelRegister" key, with the content parsed into ResultInfoVo.
        return hisRemoteService.requestContent(param, MethodCodeEnum.BACK_NUMBER,
                EntityKeyEnum.BACK_NUMBER, new TypeReference<ResultInfoVo>() {});
    }
}
