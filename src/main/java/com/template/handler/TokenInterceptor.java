/*
 * Runs before each controller call. Handler methods marked @PassToken pass straight through. Every
 * other request must carry a header named token that JWTUtil.verify accepts; otherwise it gets
 * status 401 with a JSON failure body and never reaches the controller.
 */
package com.template.handler;

import com.alibaba.fastjson.JSON;
import com.template.annotation.PassToken;
import com.template.common.utils.JWTUtil;
import com.template.model.result.CommonResult;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * token验证：带@PassToken的接口放行，其余请求须带有效的token请求头
 */
public class TokenInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Only controller methods can carry @PassToken, so other handlers, such as static
        // resources, always need a token.
        if (handler instanceof HandlerMethod && ((HandlerMethod) handler).hasMethodAnnotation(PassToken.class)) {
            return true;
        }
        String token = request.getHeader("token");
        if (JWTUtil.verify(token)) {
            return true;
        }
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(JSON.toJSONString(CommonResult.fail("token无效，请重新登录")));
        // Returning false ends the chain, so the body written above is all the client receives.
        return false;
    }
}
