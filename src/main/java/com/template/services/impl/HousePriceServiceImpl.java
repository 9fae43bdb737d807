/*
 * Implements the price-change record query: it builds a MyBatis-Plus page from the page number and
 * size, passes it with the five filters to HousePriceMapper, and wraps the returned page in
 * PageUtils. All other HousePrice CRUD comes from ServiceImpl.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.HousePriceMapper;
import com.template.model.pojo.HousePrice;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlterPriceRecordVo;
import com.template.services.HousePriceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HousePriceServiceImpl extends ServiceImpl<HousePriceMapper, HousePrice>  implements HousePriceService {

    /**
     * A separately injected HousePriceMapper; ServiceImpl also holds a mapper as baseMapper, but
     * the custom query goes through this field.
     */
    @Autowired
    HousePriceMapper housePriceMapper;

    /**
     * @param type         类型
     * @param houseName    房名
     * @param operatingTime 操作日期
     * @param priceTime     价格时间
     * @param operatingName 操作人
     */
    @Override
    public PageUtils<AlterPriceRecordVo> alterPriceRecord(String type, String houseName, String operatingTime, String priceTime, String operatingName,int page, int size) {
        // MyBatis-Plus counts pages from 1, so page 3 with size 10 covers rows 21 to 30.
        Page<AlterPriceRecordVo> pageVo = new Page(page,size);
        IPage<AlterPriceRecordVo>  result = this.housePriceMapper.alterPriceRecord(pageVo, type,houseName, operatingTime, priceTime, operatingName);
        return new PageUtils<>(result);
    }
}
