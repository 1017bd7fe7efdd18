/*
 * Carries one page of rows together with its paging figures: the requested page and size, the
 * total record count, the page count, and a begin and end row index. It is a plain mutable holder
 * that PaginationBuilder fills. Building from another Pagination copies the figures and swaps in a
 * new row list, which may have a different element type.
 */
package io.wellazo.core.page;

import io.wellazo.core.BaseModel;

import java.util.List;

/**
 * One page of results with its paging figures.
 */
public class Pagination<T> extends BaseModel {

    private Integer currentPage;

    private Integer pageSize;

    private Integer totalRecord;

    /**
     * Not clamped against currentPage: 5 records at size 10 give 1 page even when page 2 is
     * requested.
     */
    private Integer totalPage;

    /**
     * This is 1-based: page 3 at size 10 begins at row 21.
     */
    private Integer beginIndex;

    /**
     * The end is exclusive and capped one past the total, so page 3 at size 10 over 23 records
     * ends at 24. On a page past the data it can fall below beginIndex, for example begin 11 and
     * end 6.
     */
    private Integer endIndex;

    private List<T> dataList;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getBeginIndex() {
        return beginIndex;
    }

    public void setBeginIndex(Integer beginIndex) {
        this.beginIndex = beginIndex;
    }

    public Integer getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
