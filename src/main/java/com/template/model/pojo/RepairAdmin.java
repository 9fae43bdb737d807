/*
 * Admin account row. The tests store the password as AesUtils ciphertext and look rows up by
 * account.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 维修管理员（statu: 0 解冻，1 冻结）
 */
@Data
public class RepairAdmin extends BaseEntity {
    private String id;
    private String account;
    private String password;
    private String username;
    private Integer statu;
    private String holidayStartsAt;
}
