/*
 * Declares the repair-admin service: generic MyBatis-Plus CRUD over RepairAdmin, plus its own
 * insert, delete by ID, lookups by account or ID, a paged filtered listing, and two update
 * overloads.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.repair.model.request.updateRepairAdminRequest;
import com.template.model.pojo.RepairAdmin;
import com.template.model.result.PageUtils;

public interface RepairAdminService extends IService<RepairAdmin> {
    int insertRepairAdmin(RepairAdmin repairAdmin);

    int deleteRepairAdminById(String id);

    RepairAdmin getRepairByAccount(String account);

    /**
     * The page number and size come first, and the three filters follow, all as strings.
     */
    PageUtils<RepairAdmin> queryPageList(int page, int size, String adminId, String repairName, String holidayStartsAt);

    RepairAdmin getRepairById(String adminId);

    /**
     * Takes an updateRepairAdminRequest. The overload below takes a whole RepairAdmin instead.
     */
    int updateRepairAdmin(updateRepairAdminRequest repairAdmin);

    int updateRepairAdmin(RepairAdmin repairAdmin);
}
