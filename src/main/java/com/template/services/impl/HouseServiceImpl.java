/*
 * Implements the house service by handing each call straight to HouseMapper. The paged listing
 * builds a MyBatis-Plus page from the page number and size and wraps the mapper's result in
 * PageUtils. The detail and room-type lookups return the mapper's result unchanged.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.HouseMapper;
import com.template.model.pojo.House;
import com.template.model.result.PageUtils;
import com.template.model.vo.HouseVo;
import com.template.model.vo.HousedetailsVo;
import com.template.model.vo.RoomTypeVo;
import com.template.services.HouseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HouseServiceImpl extends ServiceImpl<HouseMapper, House>  implements HouseService {
    /**
     * A separately injected mapper, used instead of the baseMapper that ServiceImpl holds.
     */
    @Autowired
    HouseMapper houseMapper;

    @Override
    public PageUtils<HouseVo> getPage(int page, int size, int type, String keyWord) {
        // Page numbers start at 1: page 2 with size 20 covers rows 21 to 40.
        Page<HouseVo> pageVo = new Page(page,size);
        IPage<HouseVo> result =  houseMapper.getPage(pageVo,type,keyWord);
        return new PageUtils<>(result);
    }

    @Override
    public HousedetailsVo details(String houseId) {
        // No check on houseId; whatever the mapper returns goes back unchanged.
        return houseMapper.details(houseId);
    }

    /**
     * 获取房屋类型
     */
    @Override
    public List<RoomTypeVo> roomType() {
        return houseMapper.roomType();
    }
}
