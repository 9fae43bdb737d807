package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.HousePrice;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlterPriceRecordVo;

/**
 * Adds a paged query over price-change records, returned as AlterPriceRecordVo, to the generic
 * HousePrice CRUD methods.
 */
public interface HousePriceService   extends IService<HousePrice> {


    /**
     * 分页查询改价记录
     * @param type 类型
     * @param houseName 房名
     * @param operatingTime  操作日期
     * @param priceTime 价格时间
     * @param operatingName 操作人
     * @param page 页码
     * @param size 每页条数
     */
    public PageUtils<AlterPriceRecordVo> alterPriceRecord(String type, String houseName, String operatingTime, String priceTime, String operatingName, int page, int size);

}
