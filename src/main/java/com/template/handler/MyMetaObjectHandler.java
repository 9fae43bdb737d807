/*
 * Fills audit columns automatically when MyBatis-Plus inserts or updates an entity. The acting
 * user id is read from the current request's user_head header and decrypted, falling back to the
 * string "1" when the header is absent. Inserts set the create and update time and user, plus
 * deleted=0. Updates refresh only the update time and user.
 */
package com.template.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.template.common.utils.AesUtils;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class MyMetaObjectHandler implements MetaObjectHandler {

    private static final Logger log = LoggerFactory.getLogger(MyMetaObjectHandler.class);
    /**
     * 插入元对象字段填充。
     *
     * @param metaObject 元属性处理程序参数
     */
    @Override
    public void insertFill(MetaObject metaObject) {
        HttpServletRequest request = getHttpServletRequest();
        // The header holds the id that Login encrypted; decrypting it gives the plain id written
        // to createUser and updateUser.
        String user_id = request.getHeader("user_head")==null ? "1" : AesUtils.decrypt(request.getHeader("user_head"));
        log.info("start insert fill.....");
        this.setFieldValByName("createTime", new Date(), metaObject);
        this.setFieldValByName("updateTime", new Date(), metaObject);
        this.setFieldValByName("createUser", user_id, metaObject);
        this.setFieldValByName("updateUser", user_id, metaObject);
        // New rows always start with deleted set to 0.
        this.setFieldValByName("deleted",0,metaObject);
    }

    /**
     * 更新元对象字段填充。
     *
     * @param metaObject 元属性处理程序参数
     */
    @Override
    public void updateFill(MetaObject metaObject) {
        HttpServletRequest request = getHttpServletRequest();
        String user_id = request.getHeader("user_head")==null ? "1" : AesUtils.decrypt(request.getHeader("user_head"));
        log.info("start update fill.....");
        this.setFieldValByName("updateTime", new Date(), metaObject);
        this.setFieldValByName("updateUser", user_id, metaObject);
    }


    /**
     * Relies on Spring's thread-bound request, so fills can only read the header on a thread that
     * is serving an HTTP request.
     */
    private HttpServletRequest getHttpServletRequest() {
        return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
    }
}
