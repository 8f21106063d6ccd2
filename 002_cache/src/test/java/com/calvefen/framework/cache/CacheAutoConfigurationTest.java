/*
 * Checks against a live Redis that the auto-configured CacheService round-trips each data type. It
 * also checks that an unknown backend name makes the context fail to start.
 */
package com.calvefen.framework.cache;

import java.util.concurrent.TimeUnit;

import com.calvefen.framework.cache.service.CacheService;
import com.calvefen.framework.context.user.UserEntity;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import static org.assertj.core.api.Assertions.assertThat;

class CacheAutoConfigurationTest {

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(RedisAutoConfiguration.class, CacheAutoConfiguration.class));

    @Test
    void cacheServiceRunsOnRedis() {
        runner.run(context -> {
            CacheService<String, Object> cache = context.getBean(CacheService.class);
            // Removes t:* keys left by earlier runs, so the key count below starts from zero.
            cache.deleteMultiple(cache.keys("t:*"));
            cache.set("t:v", "v", 60, TimeUnit.SECONDS);
            cache.putHash("t:h", "a", 1);
            cache.pushToList("t:l", "first");
            cache.pushToList("t:l", "second");
            cache.addToSet("t:s", "x");
            cache.set("t:b".getBytes(), "raw".getBytes());
            UserEntity user = new UserEntity();
            user.getAdditionalInformation().put("role", "admin");
            // The entity is stored through the JDK value serializer, so it must deserialize with
            // its additional information map intact.
            cache.set("t:u", user);
            assertThat(cache.get("t:v")).isEqualTo("v");
            assertThat(cache.getHash("t:h", "a")).isEqualTo(1);
            assertThat(cache.size("t:l")).isEqualTo(2);
            // FIFO order: first was pushed before second, so first is popped.
            assertThat(cache.popFromList("t:l")).isEqualTo("first");
            assertThat(cache.getSet("t:s")).containsExactly("x");
            assertThat(cache.get("t:b".getBytes())).isEqualTo("raw".getBytes());
            // There are six keys: t:v, t:h, t:l, t:s, t:b and t:u. t:l still holds second after
            // the pop, so it remains.
            assertThat(cache.keys("t:*")).hasSize(6);
            assertThat(((UserEntity) cache.get("t:u")).getAdditionalInformation()).containsEntry("role", "admin");
        });
    }

    @Test
    void misspeltBackendStopsStartUp() {
        // redsi is not redis, so the Redis configuration's condition does not match, and the test
        // expects start-up to fail.
        runner.withPropertyValues("base.framework.cache.service.cache-service-type=redsi")
                .run(context -> assertThat(context).hasFailed());
    }
}
