/*
 * Copies one MyBatis-Plus page into a plain object: its records, total rows, current page, page
 * size and page count. For example, 2 matching rows at page size 1 give totalCount 2 and totalPage
 * 2.
 */
package com.template.model.result;

import com.baomidou.mybatisplus.core.metadata.IPage;
import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class PageUtils<T> {
    private List<T> list;
    private long totalCount;
    private long currPage;
    private long pageSize;
    private long totalPage;

    public PageUtils(IPage<T> page) {
        this.list = page.getRecords();
        this.totalCount = page.getTotal();
        this.currPage = page.getCurrent();
        this.pageSize = page.getSize();
        this.totalPage = page.getPages();
    }
}
