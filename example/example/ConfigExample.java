/*
 * Runs every config parser over one shared set of raw key-value data and prints each result as
 * JSON, then lists what the Darts factory registers. main loads the properties file and copies it
 * into a plain String map. It passes that same map to each parser in turn and serializes each
 * result with the shared Gson from Publess. Finally it walks the factory's map from interface
 * class to entry and calls getImpl twice per entry, to show whether an entry gives one instance or
 * a new one each time.
 */
package example;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;
import com.garvato.core.config.model.HiidoReportIntervalConfig$Parser;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy;
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config.TplRoleConf$Parser;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.VideoPreloadConfV2$Parser;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config.EggVideoAnimConfigClz$Parser;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.AudioBaseConf$Parser;
import com.yy.mobile.sdkwrapper.player.ipv6.SmallPlayerIPV6Config$Parser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Does the hosts' part: hands raw config, read as key=value lines from the file named on the
 * command line, to each parser as the config center would, then asks the Darts factory for the
 * implementations that it registers.
 */
public class ConfigExample {

    public static void main(String[] args) throws Exception {
        Properties properties = new Properties();
        // args[0] must name a readable file: with no argument main stops with
        // ArrayIndexOutOfBoundsException, and a missing file throws from FileInputStream before
        // anything prints.
        try (Reader reader = new InputStreamReader(new FileInputStream(args[0]), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, String> rawData = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            rawData.put(key, properties.getProperty(key));
        }

        DataParser<?>[] parsers = {
                new HiidoReportIntervalConfig$Parser(),
                new com.garvato.core.config.model.AppBasicsConfig$Parser(),
                new TplRoleConf$Parser(),
                new com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.AppBasicsConfig$Parser(),
                new VideoPreloadConfV2$Parser(),
                new EggVideoAnimConfigClz$Parser(),
                new com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.AppBasicsConfig$Parser(),
                new AudioBaseConf$Parser(),
                new SmallPlayerIPV6Config$Parser(),
        };
        for (DataParser<?> parser : parsers) {
            // A parse that throws, such as a non-numeric value where a number is read, ends main,
            // so the later parsers and the factory listing never run.
            System.out.println(parser.getClass().getName() + ": " + Publess.gson().toJson(parser.parse(rawData)));
        }

        DartsFactory factory = new sdkwrapper$$$DartsFactory$$$proxy();
        System.out.println("factory: " + factory.getDartsFactoryName());
        for (Map.Entry<Class, Darts> entry : factory.getDartsMap().entrySet()) {
            // The two getImpl results are compared by identity, so a singleton entry prints true,
            // as both login cores do.
            Object first = entry.getValue().getImpl();
            Object second = entry.getValue().getImpl();
            System.out.println(entry.getKey().getName() + " -> " + first + " (same instance again: " + (first == second) + ")");
        }
    }
}
