/*
 * Tests the paging arithmetic in PaginationBuilder for a partial last page and for a page past the
 * data. It also checks that rebuilding keeps every figure while replacing the rows, and that the
 * limit offset is 0-based.
 */
package io.wellazo.core.page;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class PaginationBuilderTest {

    static PageEntity page(int currentPage, int pageSize) {
        PageEntity pageEntity = new PageEntity();
        pageEntity.setCurrentPage(currentPage);
        pageEntity.setPageSize(pageSize);
        return pageEntity;
    }

    @Test
    void buildsLastPartialPage() {
        List<String> rows = List.of("r21", "r22", "r23");
        // Expected figures: 3 pages for 23 records at size 10. Begin is (3-1)*10+1 = 21, and end
        // is min(3*10, 23)+1 = 24.
        Pagination<String> pagination = PaginationBuilder.build(rows, 23, page(3, 10));
        assertEquals(3, pagination.getTotalPage());
        assertEquals(21, pagination.getBeginIndex());
        assertEquals(24, pagination.getEndIndex());
        assertEquals(23, pagination.getTotalRecord());
        assertEquals(rows, pagination.getDataList());
    }

    @Test
    void pagePastTheDataEndsOnePastTotal() {
        // The page is not clamped. Begin is (2-1)*10+1 = 11, while end is min(20, 5)+1 = 6, below
        // begin.
        Pagination<?> pagination = PaginationBuilder.build(List.of(), 5, page(2, 10));
        assertEquals(1, pagination.getTotalPage());
        assertEquals(11, pagination.getBeginIndex());
        assertEquals(6, pagination.getEndIndex());
    }

    @Test
    void rebuildKeepsPagingWithNewRows() {
        Pagination<String> source = PaginationBuilder.build(List.of("a"), 23, page(3, 10));
        // The element type changes from String to Integer, but all six paging figures come from
        // the source.
        Pagination<Integer> target = PaginationBuilder.build(source, List.of(1, 2));
        assertEquals(List.of(1, 2), target.getDataList());
        assertEquals(List.of(3, 10, 23, 3, 21, 24), List.of(target.getCurrentPage(), target.getPageSize(),
                target.getTotalRecord(), target.getTotalPage(), target.getBeginIndex(), target.getEndIndex()));
    }

    @Test
    void limitItemIsZeroBased() {
        // The offset (3-1)*10 = 20 is one less than the 1-based beginIndex 21, and the count is
        // the page size.
        LimitEntity limit = PaginationBuilder.getLimitItem(23, page(3, 10));
        assertEquals(20, limit.getOffset());
        assertEquals(10, limit.getCount());
    }
}
