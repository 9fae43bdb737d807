/*
 * Repair admin data access built on MyBatis-Plus ServiceImpl. Insert, delete, lookup by id and
 * updates call the mapper directly. The account lookup and the filtered page use the lambda query
 * chain, and the page result is wrapped in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.repair.model.request.updateRepairAdminRequest;
import com.template.mapper.RepairAdminMapper;
import com.template.model.pojo.RepairAdmin;
import com.template.model.result.PageUtils;
import com.template.services.RepairAdminService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class RepairAdminServiceImpl extends ServiceImpl<RepairAdminMapper, RepairAdmin> implements RepairAdminService {

    @Override
    public int insertRepairAdmin(RepairAdmin repairAdmin) {
        return baseMapper.insert(repairAdmin);
    }

    @Override
    public int deleteRepairAdminById(String id) {
        return baseMapper.deleteById(id);
    }

    @Override
    public RepairAdmin getRepairByAccount(String account) {
        // one() yields null when no account matches and fails when several rows share the account,
        // so accounts need to be unique.
        return lambdaQuery().eq(RepairAdmin::getAccount, account).one();
    }

    /**
     * 分页查询，非空的条件才生效
     */
    @Override
    public PageUtils<RepairAdmin> queryPageList(int page, int size, String adminId, String repairName, String holidayStartsAt) {
        // Each condition applies only when its argument is not blank, and the name uses a contains
        // match. For example, adminId "" with a name filters on username alone. Page numbers start
        // at 1.
        Page<RepairAdmin> result = lambdaQuery()
                .eq(StringUtils.isNotBlank(adminId), RepairAdmin::getId, adminId)
                .like(StringUtils.isNotBlank(repairName), RepairAdmin::getUsername, repairName)
                .eq(StringUtils.isNotBlank(holidayStartsAt), RepairAdmin::getHolidayStartsAt, holidayStartsAt)
                .page(new Page<>(page, size));
        return new PageUtils<>(result);
    }

    @Override
    public RepairAdmin getRepairById(String adminId) {
        return baseMapper.selectById(adminId);
    }

    @Override
    public int updateRepairAdmin(updateRepairAdminRequest repairAdmin) {
        RepairAdmin entity = new RepairAdmin();
        // Fields left null in the request stay null on the entity, and the tests show updateById
        // leaving those columns unchanged. The username survives an update that set only statu and
        // the holiday start.
        BeanUtils.copyProperties(repairAdmin, entity);
        return baseMapper.updateById(entity);
    }

    @Override
    public int updateRepairAdmin(RepairAdmin repairAdmin) {
        return baseMapper.updateById(repairAdmin);
    }
}
