/*
 * Permission row, looked up by its numeric admin id, plus the audit columns.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 电子锁权限配置
 */
@Data
public class PermissionSetting extends BaseEntity {
    private String id;
    private Integer adminId;
}
