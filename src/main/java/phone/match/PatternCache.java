/*
 * Compiles regex strings into Patterns on demand and keeps at most maxSize of them in an
 * access-ordered LRU map. getPattern looks up the map first, then compiles and stores the result
 * on a miss. The lookup and the store are synchronized separately, so two threads missing at once
 * may both compile, and the later store replaces the earlier one.
 */
package phone.match;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 负责创建，访问Pattern，并缓存编译好的Pattern
 */
public class PatternCache {
    /**
     * 缓存编译的Pattern
     */
    public LruMap<String, Pattern> cache;

    /**
     * @param maxSize 缓存的最大容量
     */
    public PatternCache(int maxSize) {
        this.cache = new LruMap<>(maxSize);
    }

    /**
     * 判断在指定的 Pattern 原文是否已经被缓存
     * @param pattern Pattern 原文
     */
    public boolean isCached(String pattern) {
        return cache.containsKey(pattern);
    }

    /**
     * 先到 cache 里面找编译好的 pattern 如果没有获取到，那么根据给定的原文编译一个新的 Pattern 并缓存
     *
     * @param pattern 输入的模式原文
     */
    public Pattern getPattern(String pattern) {
        Pattern value = cache.get(pattern);
        if (value == null) {
            // An invalid regex throws PatternSyntaxException here, and nothing is cached.
            value = Pattern.compile(pattern);
            cache.put(pattern, value);
        }
        return value;
    }

    /**
     * 按访问顺序淘汰最久未使用条目的线程安全映射
     */
    public static class LruMap<K, V> {
        public int maxSize;
        public LinkedHashMap<K, V> map;

        public LruMap(int maxSize) {
            this.maxSize = maxSize;
            // The true flag orders entries by access, so even get reorders the map; this is why
            // get is synchronized too. Capacity 100 gives 134, which keeps 100 entries under the
            // 0.75 load threshold.
            this.map = new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // Checked after each put: with maxSize 2, a third distinct key evicts the
                    // entry accessed least recently.
                    return this.size() > LruMap.this.maxSize;
                }
            };
        }

        public synchronized boolean containsKey(K key) {
            return map.containsKey(key);
        }

        public synchronized V get(K key) {
            return map.get(key);
        }

        public synchronized void put(K key, V value) {
            map.put(key, value);
        }
    }
}
