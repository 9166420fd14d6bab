-- The CMS host's two tables, with two sites and their catalogs.
create table ZCSite(ID bigint primary key, Name varchar(100), URL varchar(200), ConfigProps varchar(2000));
create table ZCCatalog(ID bigint primary key, SiteID bigint, Path varchar(200));
insert into ZCSite values(1, '示例站点', 'http://www.example.com', 'SitemapEnable=Y
SitemapChangeFreq=weekly
StaticFileType=shtml');
insert into ZCSite values(2, '测试站点', 'http://test.example.com/', '');
insert into ZCCatalog values(1, 1, 'news/'), (2, 1, 'about/'), (3, 2, 'news/'), (4, 2, 'about/');
