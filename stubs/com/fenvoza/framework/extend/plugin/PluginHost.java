package com.fenvoza.framework.extend.plugin;

import com.fenvoza.contentcore.property.AbstractProperty;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.extend.action.ZhtmlContext;
import com.fenvoza.framework.extend.action.ZhtmlExtendAction;
import com.fenvoza.framework.schedule.SystemTask;
import com.fenvoza.platform.FixedCodeType;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;

// Stands in for the CMS host: loads the plug-in, shows and saves a site's configuration page, runs its tasks. Args: siteID PropertyID=value ...
public class PluginHost {
	private static Properties lang = new Properties();

	public static void main(String[] args) throws Exception {
		lang.load(new InputStreamReader(PluginHost.class.getResourceAsStream("/lang/zh-cn.properties"), "UTF-8"));
		Element root = new SAXReader().read(PluginHost.class.getResource("/plugin.xml")).getRootElement();
		AbstractPlugin plugin = (AbstractPlugin) Class.forName(root.elementText("class")).newInstance();
		plugin.start();
		System.out.println("已启动插件：" + root.elementText("name"));
		List<Object> items = new ArrayList<Object>();
		for (Element e : root.elements("extendItem")) {
			items.add(Class.forName(e.attributeValue("class")).newInstance());
		}

		long siteID = Long.parseLong(args[0]);
		String configProps = new Q("select ConfigProps from ZCSite where ID=?", siteID).executeDataTable().get(0).getString("ConfigProps");
		Properties props = new Properties();
		props.load(new StringReader(configProps == null ? "" : configProps));
		System.out.println("站点配置页面：" + siteID);
		for (Object item : items) {
			if (item instanceof AbstractProperty) {
				AbstractProperty p = (AbstractProperty) item;
				System.out.println(p.getExtendItemName() + "：" + props.getProperty(p.getExtendItemID(), p.defaultValue()));
			} else if (item instanceof FixedCodeType) {
				System.out.println(label(((FixedCodeType) item).getCodeName()) + "：");
				for (Map.Entry<String, String> e : ((FixedCodeType) item).getItems().entrySet()) {
					System.out.println("  " + e.getKey() + " " + label(e.getValue()));
				}
			} else if (item instanceof ZhtmlExtendAction && ((ZhtmlExtendAction) item).isUsable()) {
				ZhtmlContext zc = new ZhtmlContext();
				((ZhtmlExtendAction) item).execute(zc);
				System.out.println(label(zc.getPage()));
			}
		}

		for (int i = 1; i < args.length; i++) {
			String id = args[i].substring(0, args[i].indexOf('='));
			String value = args[i].substring(id.length() + 1);
			for (Object item : items) {
				if (item instanceof AbstractProperty && ((AbstractProperty) item).getExtendItemID().equals(id)) {
					if (((AbstractProperty) item).validate(value)) {
						props.setProperty(id, value);
					} else {
						System.out.println(((AbstractProperty) item).getExtendItemName() + "：值无效，未保存");
					}
				}
			}
		}
		StringBuilder sb = new StringBuilder();
		for (String key : props.stringPropertyNames()) {
			sb.append(key).append('=').append(props.getProperty(key)).append('\n');
		}
		new Q("update ZCSite set ConfigProps=? where ID=?", sb.toString(), siteID).executeNoQuery();
		System.out.println("已保存站点配置：" + sb.toString().trim().replace('\n', ' '));

		for (Object item : items) {
			if (item instanceof SystemTask) {
				((SystemTask) item).execute();
			}
		}
		plugin.stop();
		System.out.println("已停止插件：" + root.elementText("name"));
	}

	private static String label(String text) {
		for (String key : lang.stringPropertyNames()) {
			text = text.replace("@{" + key + "}", lang.getProperty(key));
		}
		return text;
	}
}
