/*
 * Runs the library once from start to finish. It starts an empty Spring annotation context and
 * registers it with the library's static holder, then reads a property through the bean factory,
 * builds one page and builds a two-key sort. The context must be refreshed before it is handed
 * over or used. The try-with-resources block closes it when main ends.
 */
import io.wellazo.core.context.ApplicationContextContext;
import io.wellazo.core.order.OrderBuilders;
import io.wellazo.core.page.PageEntity;
import io.wellazo.core.page.Pagination;
import io.wellazo.core.page.PaginationBuilder;
import io.wellazo.core.property.PropertyReader;

import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Builds a Spring context, hands it to the library, then reads a property, builds a page and a sort.
 */
public class Example {

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.refresh();
            ApplicationContextContext.setApplicationContext(context);

            // java.version is a JVM system property, and the Spring environment exposes system
            // properties, so this resolves without any extra configuration.
            String javaVersion = PropertyReader.parseProperty(context.getDefaultListableBeanFactory(), "java.version");
            System.out.println("java.version = " + javaVersion);

            PageEntity pageParam = new PageEntity();
            pageParam.setCurrentPage(3);
            pageParam.setPageSize(10);
            // For 23 records at 10 per page, page 3 gives 3 pages, begin 21 and end 24. The three
            // rows passed are the rows for that page.
            Pagination<String> page = PaginationBuilder.build(List.of("row21", "row22", "row23"), 23, pageParam);
            System.out.println("page " + page.getCurrentPage() + " of " + page.getTotalPage()
                    + ", rows " + page.getBeginIndex() + " to " + page.getEndIndex() + " (exclusive): " + page.getDataList());

            // Entries keep call order, so the list holds name asc followed by age desc.
            OrderBuilders orders = OrderBuilders.instance().asc("name").desc("age");
            orders.get().forEach(order -> System.out.println("order by " + order.getPropertyName() + " " + order.getOrderType()));
        }
    }
}
