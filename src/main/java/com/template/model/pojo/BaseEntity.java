/*
 * Audit columns shared by the entities. createTime, createUser and deleted are filled on insert
 * only, while updateTime and updateUser are filled on both insert and update, so callers do not
 * set them.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

import java.util.Date;

/**
 * 审计字段，由MyMetaObjectHandler在插入与更新时填充
 */
@Data
public class BaseEntity {
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;
    @TableField(fill = FieldFill.INSERT)
    private String createUser;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateUser;
    @TableField(fill = FieldFill.INSERT)
    private Integer deleted;
}
