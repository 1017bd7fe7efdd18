package io.wellazo.core.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class MapUtils {

    /**
     * JavaBean转化为MultiValueMap<String,String>
     * @param object 入参Java对象
     * @return 输出MultiValueMap<String,String>对象
     */
    public static MultiValueMap toMultiMap(Object object) {

        MultiValueMap<String, String> multiValueMap = new LinkedMultiValueMap<String, String>();
        // The object is round-tripped through fastjson, so keys follow fastjson naming and null
        // properties are omitted. Each key holds a single value, as a string.
        Map<String, Object> paramMap = JSONObject.parseObject(JSONObject.toJSONString(object));
        paramMap.forEach((key, value) -> multiValueMap.add(key, String.valueOf(value)));
        return multiValueMap;
    }

}
