/*
 * Fields an admin update may carry. The service copies them onto a RepairAdmin and updates the row
 * with that id.
 */
package com.repair.model.request;

import lombok.Data;

/**
 * 修改维修管理员：按id修改所给的字段
 */
@Data
public class updateRepairAdminRequest {
    private String id;
    private String username;
    private Integer statu;
    private String holidayStartsAt;
}
