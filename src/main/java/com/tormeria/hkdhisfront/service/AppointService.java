/*
 * Declares the two registration operations: registering without a schedule and backNumber, which
 * cancels a registration. AppointServiceImpl implements both by forwarding the FrontRequest body
 * to HIS and returning the parsed content.
 */
package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;

/**
 * Both methods answer with a FrontResponse whose body holds the parsed content only when HIS
 * reports success.
 */
public interface AppointService {

    FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param);

    FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param);
}
