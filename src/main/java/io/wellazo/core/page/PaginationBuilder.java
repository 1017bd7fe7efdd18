/*
 * Builds Pagination results from a page request, a total record count and the page's data. Page
 * numbers are 1-based; the begin and end indexes are 1-based with an exclusive end, while
 * getLimitItem gives a 0-based row offset.
 */
package io.wellazo.core.page;

import java.util.List;

public class PaginationBuilder {


    /**
     * Copies only the paging numbers from sourcePg and attaches the given data list, so the
     * element type of the result can differ from the source.
     */
    public static <T> Pagination<T> build(Pagination sourcePg, List<T> dataList) {
        Pagination<T> targetPg = new Pagination<>();
        copyProperties(sourcePg, targetPg);
        targetPg.setDataList(dataList);
        return targetPg;
    }

    /**
     * copy fields.
     * @param sourcePg -
     * @param targetPg -
     */
    static void copyProperties(Pagination sourcePg, Pagination targetPg){
        targetPg.setBeginIndex(sourcePg.getBeginIndex());
        targetPg.setEndIndex(sourcePg.getEndIndex());
        targetPg.setTotalRecord(sourcePg.getTotalRecord());
        targetPg.setTotalPage(sourcePg.getTotalPage());
        targetPg.setPageSize(sourcePg.getPageSize());
        targetPg.setCurrentPage(sourcePg.getCurrentPage());
    }


    public static <T> Pagination build(List<T> dataList, Integer totalCount, PageEntity pageParam) {
        Pagination pagination = new Pagination<>();
        pagination.setPageSize(pageParam.getPageSize());
        pagination.setCurrentPage(pageParam.getCurrentPage());
        pagination.setTotalRecord(totalCount);

        // Both helpers unbox totalCount, so a null count throws NullPointerException.
        int totalPage = getTotalPage(totalCount, pageParam);
        pagination.setTotalPage(totalPage);

        int[] recordIndexs = getPageIndex(totalCount, pageParam);
        pagination.setBeginIndex(recordIndexs[0]);
        pagination.setEndIndex(recordIndexs[1]);

        pagination.setDataList(dataList);
        return pagination;
    }

    /**
     * 获得总页数
     * @param totalCount -
     * @param pageParam -
     * @return int
     */
    static int getTotalPage(Integer totalCount, PageEntity pageParam) {
        // Ceiling division: 25 records at size 10 give 25/10 = 2 plus one for the remainder 5, so
        // 3 pages; a page size of 0 throws ArithmeticException.
        int pageSize = pageParam.getPageSize();
        int totalPage = totalCount / pageSize;
        int remainder = totalCount % pageSize;

        if (remainder > 0) {
            totalPage++;
        }
        return totalPage;
    }

    /**
     * 获得当前页开始记录的index
     * @param totalCount -
     * @param pageParam -
     * @return int[]
     */
    static int[] getPageIndex(Integer totalCount, PageEntity pageParam) {
        int[] indexs = new int[2];
        int pageSize = pageParam.getPageSize();
        int currentPage = pageParam.getCurrentPage();
        
        // Page 3 at size 10 begins at record 21 and ends before 31; with 25 records the end is
        // clamped to 26, one past the last record. Page 5 keeps begin 41 while end becomes 26, so
        // begin can exceed end.
        int beginIndex = (currentPage - 1) * pageSize + 1;
        int endIndex = beginIndex + pageSize;
        if (endIndex > totalCount) {
            endIndex = totalCount + 1;
        }
        indexs[0] = beginIndex;
        indexs[1] = endIndex;
        return indexs;
    }

    public static LimitEntity getLimitItem(Integer totalCount, PageEntity pageItem) {
        int pageSize = pageItem.getPageSize();
        int currentPage = pageItem.getCurrentPage();
        // Row offset paired with the page size: page 3 at size 10 gives offset 20 and size 10.
        int beginIndex = (currentPage - 1) * pageSize;
        return new LimitEntity(beginIndex, pageSize);
    }




    
}
