package io.wellazo.core.page;

import io.wellazo.core.BaseEntity;

/**
 * The page a caller asks for: the 1-based page number and the page size.
 */
public class PageEntity extends BaseEntity {

    private Integer currentPage;

    private Integer pageSize;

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
}
